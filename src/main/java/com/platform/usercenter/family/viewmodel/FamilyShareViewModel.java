/*
 * Gives family-share screens a view model that forwards every network operation to
 * FamilyShareRepository and returns the repository's LiveData unchanged. Invites, membership
 * changes and lookups all follow this path, so state, retries and threading are decided in the
 * repository. The model also keeps two plain lists, pending invites and family members. They stay
 * null until a caller stores them with the setters, and the getters return exactly what was
 * stored. When the model is obtained in activity scope, as the send-invite screen does, these
 * cached lists can pass between fragments of the same activity.
 */
package com.platform.usercenter.family.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.FamilyShareInvite;
import com.platform.usercenter.data.request.FamilyShareGetFamilyMembers;
import com.platform.usercenter.data.request.FamilyShareGetInviteList;
import com.platform.usercenter.family.repository.FamilyShareRepository;

import java.util.List;

/**
 * 家庭共享数据层的映射viewModel
 */
public class FamilyShareViewModel extends ViewModel {
    /**
     * Set once by the constructor. Every request method delegates to it.
     */
    private FamilyShareRepository repository;
    /**
     * Not a LiveData, so changes through setInviteList notify no one. Readers must call
     * getInviteList again.
     */
    private List<FamilyShareGetInviteList.InviteInfo> inviteList;
    private List<FamilyShareGetFamilyMembers.FamilyMember> familyMembers;


    public FamilyShareViewModel(FamilyShareRepository repository) {
        this.repository = repository;
    }

    public LiveData<Resource<String>> ignoreInvite(FamilyShareInvite invite) {
        return repository.ignoreInvite(invite);
    }

    public LiveData<Resource<String>> quitFamily() {
        return repository.quitFamily();
    }

    public List<FamilyShareGetInviteList.InviteInfo> getInviteList() {
        return inviteList;
    }

    public List<FamilyShareGetFamilyMembers.FamilyMember> getFamilyMembers() {
        return familyMembers;
    }

    public LiveData<Resource<String>> acceptInvite(FamilyShareInvite invite) {
        return repository.acceptInvite(invite);
    }

    /**
     * Returns a fresh LiveData per call. Results are not written into inviteList automatically, so
     * callers must store them with setInviteList if needed.
     */
    public LiveData<Resource<List<FamilyShareGetInviteList.InviteInfo>>> loadInviteList() {
        return repository.loadInviteList();
    }

    public LiveData<Resource<List<FamilyShareGetFamilyMembers.FamilyMember>>> loadFamilyMembers() {
        return repository.loadFamilyMembers();
    }

    public LiveData<Resource<String>> removeMember(String memberId) {
        return repository.removeMember(memberId);
    }

    public LiveData<Resource<String>> checkInvite(String inviteCode) {
        return repository.checkInvite(inviteCode);
    }

    public LiveData<Resource<String>> revokeInvite(String inviteId) {
        return repository.revokeInvite(inviteId);
    }

    /**
     * Passes the arguments through unchanged. The send-invite screen fills either phone or mail
     * and leaves the other as an empty string.
     */
    public LiveData<Resource<String>> sendInvite(String regionCode, String phone, String mail) {
        return repository.sendInvite(regionCode, phone, mail);
    }

    public void setInviteList(List<FamilyShareGetInviteList.InviteInfo> inviteList) {
        this.inviteList = inviteList;
    }

    public void setFamilyMembers(List<FamilyShareGetFamilyMembers.FamilyMember> familyMembers) {
        this.familyMembers = familyMembers;
    }

    public LiveData<Resource<String>> sendInviteByLink(String qrCode, String deviceId, String name) {
        return repository.sendInviteByLink(qrCode, deviceId, name);
    }
}
