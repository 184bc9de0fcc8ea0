/*
 * Turns URL input strings into repository results: each new value set on urlInput makes switchMap
 * drop the previous repository LiveData and follow the one returned for the new input.
 */
package com.platform.usercenter.viewmodel;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.GetUrlResultBean;
import com.platform.usercenter.repository.GetUrlRepository;

public class GetUrlViewModel extends ViewModel {
    private final GetUrlRepository urlRepository;
    public MutableLiveData<String> urlInput = new MutableLiveData<>();
    /**
     * The function runs only when urlInput emits while observed, which is after the constructor
     * has assigned urlRepository.
     */
    public LiveData<Resource<GetUrlResultBean>> urlResult = Transformations.switchMap(urlInput, new Function<String, LiveData<Resource<GetUrlResultBean>>>() {
        @Override
        public LiveData<Resource<GetUrlResultBean>> apply(String input) {
            return urlRepository.getUrl(input);
        }
    });

    public GetUrlViewModel(GetUrlRepository urlRepository) {
        this.urlRepository = urlRepository;
    }
}
