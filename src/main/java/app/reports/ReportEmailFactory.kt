package app.reports

import com.obmero.fridgetagreader.data.EltaVio

fun DeviceInfo.emailReport(): (EltaVio) -> Any {
    return { eltaVio ->
        val service = emailService
        val htmlReport = Y6.e_2(1) { service.makeHtmlReport(eltaVio) }
        // The template is read on the io scheduler before the e-mail is built from it
        val template = c7.a_2(0) { service.readAsset("email_template.txt") }
            .e(j7.e_2.c)
        val email = c7.e_2(template, { text -> service.sendEmail(eltaVio, text) }, 1)
        b7.K_2(email, 1, htmlReport)
    }
}
