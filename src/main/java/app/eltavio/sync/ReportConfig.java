package app.eltavio.sync;

import com.obmero.fridgetagreader.data.entities.usb.Connection;

/** The USB download service as the USB hub sees it: the connection stage it last published. */
public interface ReportConfig {
    Connection getConnection();

    void setConnection(Connection value);
}
