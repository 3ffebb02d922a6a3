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

    /**
     * The day readings of a text logger's report. The text-logger parser (app.encoding2.EltaVioParser)
     * is not in the build yet, so a tag with a text file ends in an error and one without has none.
     */
    public final io.reactivex.Maybe<ReadingList> loadReadings(com.obmero.fridgetagreader.data.EltaVio eltaVio) {
        if (eltaVio.txtUri == null) {
            return io.reactivex.Maybe.empty();
        }
        return io.reactivex.Maybe.error(new UnsupportedOperationException("No text-logger parser for " + eltaVio.txtUri));
    }

}
