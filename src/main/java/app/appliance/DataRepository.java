package app.appliance;

import android.content.Context;

import app.di.UriStreamFunction;
import functions.Extractor;

public final class DataRepository {

    public final Extractor source;

    public DataRepository(final Context context, final UriStreamFunction source) {
        super();
        this.source = source;
    }

}
