package com.obmero.fridgetagreader.data;

import O1.B_2;

import android.app.Application;

public final class EltaVioViewModel extends androidx.lifecycle.a_2 {
    public final EltaVioRepository repository;
    public final B_2 tagList;

    public EltaVioViewModel(Application application) {
        super();
        this.repository = new EltaVioRepository(application);
        this.tagList = this.repository.tagList;
    }
}
