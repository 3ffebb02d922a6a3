package app.reports

import com.obmero.fridgetagreader.data.EltaVio

fun DeviceInfo.emailReport(): (EltaVio) -> Any {
    return { eltaVio ->
        val service = emailService
        val htmlReport = io.reactivex.Completable.fromAction { service.makeHtmlReport(eltaVio) }
        // The template is read on the io scheduler before the e-mail is built from it
        val template = io.reactivex.Single.defer { service.readAsset("email_template.txt") }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        val email = template.map { text -> service.sendEmail(eltaVio, text) }
        htmlReport.andThen(email)
    }
}
