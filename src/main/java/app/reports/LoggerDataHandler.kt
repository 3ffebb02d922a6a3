package app.reports

import com.obmero.fridgetagreader.data.entities.usb.LoggerData

class LoggerDataHandler(val service: UsbValidationModel) : ((LoggerData) -> P6.l_2<*>) {
    override fun invoke(p1: LoggerData): P6.l_2<*> =
        if (p1.isValid()) {
            b7.e_2(0) { service.validate(p1) }
        } else {
            b7.E_2.t
        }
}
