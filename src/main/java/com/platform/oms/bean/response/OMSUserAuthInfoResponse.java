/*
 * Holds the server reply that describes an authorization awaiting the user's consent: the session,
 * the client's name and logo, and the scopes it asks for. It implements Parcelable, as do its two
 * nested types, so the whole tree can pass between Android components. The outer object writes the
 * logo as a nested Parcelable and the scopes as a typed list, and each inner type writes its own
 * strings. AuthLogic hands a received instance to OMSOAuthResponse.sendUserAuthInfo.
 */
package com.platform.oms.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 获取用户授权信息 返回内容
 */
public class OMSUserAuthInfoResponse implements Parcelable {

    public String processSessionId;
    public String clientName;
    public ClientLogos clientLogos;
    public List<ClientOAuthScope> requestedScopes;

    /**
     * Rebuilds instances from a Parcel through the protected constructor. Android finds this field
     * by name, so it must stay public, static and named CREATOR.
     */
    public static final Creator<OMSUserAuthInfoResponse> CREATOR = new Creator<OMSUserAuthInfoResponse>() {
        @Override
        public OMSUserAuthInfoResponse createFromParcel(Parcel in) {
            return new OMSUserAuthInfoResponse(in);
        }

        @Override
        public OMSUserAuthInfoResponse[] newArray(int size) {
            return new OMSUserAuthInfoResponse[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    public OMSUserAuthInfoResponse() {

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding or reordering a
     * field in one method but not the other shifts every later read. A null scope list written by
     * writeTypedList comes back as null here.
     */
    protected OMSUserAuthInfoResponse(Parcel in) {
        processSessionId = in.readString();
        clientName = in.readString();
        // The class loader lets the Parcel find ClientLogos when it unmarshals the nested object.
        clientLogos = in.readParcelable(ClientLogos.class.getClassLoader());
        requestedScopes = in.createTypedArrayList(ClientOAuthScope.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(processSessionId);
        dest.writeString(clientName);
        dest.writeParcelable(clientLogos, flags);
        // Each element is flattened with ClientOAuthScope.writeToParcel, and no per-item class
        // name is stored, so the read side must use ClientOAuthScope.CREATOR.
        dest.writeTypedList(requestedScopes);
    }

    @Override
    public String toString() {
        return "OMSUserAuthInfoResponse{" +
                "processSessionId='" + processSessionId + '\'' +
                ", clientName='" + clientName + '\'' +
                ", clientLogos=" + clientLogos +
                ", requestedScopes=" + requestedScopes +
                '}';
    }

    /**
     * Logo data for the client; only the default logo is carried, as a single string in the
     * parcel.
     */
    public static class ClientLogos implements Parcelable {

        public String default_logo;

        public static final Creator<ClientLogos> CREATOR = new Creator<ClientLogos>() {
            @Override
            public ClientLogos createFromParcel(Parcel in) {
                return new ClientLogos(in);
            }

            @Override
            public ClientLogos[] newArray(int size) {
                return new ClientLogos[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public ClientLogos() {
        }

        protected ClientLogos(Parcel in) {
            default_logo = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(default_logo);
        }

        @Override
        public String toString() {
            return "ClientLogos{" +
                    "default_logo='" + default_logo + '\'' +
                    '}';
        }
    }

    /**
     * One requested scope: the scope identifier plus its display name, parcelled in that order by
     * both the constructor and writeToParcel.
     */
    public static class ClientOAuthScope implements Parcelable {
        public String scope;
        public String name;

        public static final Creator<ClientOAuthScope> CREATOR = new Creator<ClientOAuthScope>() {
            @Override
            public ClientOAuthScope createFromParcel(Parcel in) {
                return new ClientOAuthScope(in);
            }

            @Override
            public ClientOAuthScope[] newArray(int size) {
                return new ClientOAuthScope[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public ClientOAuthScope() {

        }

        protected ClientOAuthScope(Parcel in) {
            scope = in.readString();
            name = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(scope);
            dest.writeString(name);
        }

        @Override
        public String toString() {
            return "ClientOAuthScope{" +
                    "scope='" + scope + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }
    }
}
