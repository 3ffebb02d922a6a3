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
     * The day readings of a text logger's report: its text export parsed by EltaVioParser, dated by the
     * report. None for a tag without a text file or an export without history; an unreadable file is an error.
     */
    public final io.reactivex.Maybe<ReadingList> loadReadings(com.obmero.fridgetagreader.data.EltaVio eltaVio) {
        if (eltaVio.txtUri == null) {
            return io.reactivex.Maybe.empty();
        }
        return io.reactivex.Maybe.fromCallable(() -> {
            try (java.io.InputStream stream = (java.io.InputStream) source.invoke(eltaVio.txtUri)) {
                return app.encoding2.EltaVioParser.parseEltaVioStream(stream, eltaVio.timestamp);
            }
        });
    }

}
