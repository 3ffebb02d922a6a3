/*
 * Hands UI code the repository's tag list. Each view model builds its own repository, and with it
 * its own observed query, and serves that same LiveData object.
 */
package com.obmero.fridgetagreader.data;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import android.app.Application;

import java.util.List;

public final class EltaVioViewModel extends AndroidViewModel {
    public final EltaVioRepository repository;
    public final LiveData<List<EltaVio>> tagList;

    public EltaVioViewModel(Application application) {
        super(application);
        this.repository = new EltaVioRepository(application);
        this.tagList = this.repository.tagList;
    }
}
