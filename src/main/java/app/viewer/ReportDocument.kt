package app.viewer

/** The report viewer's document as the merged IndexedFunctionWrapper's last kind hands it on (it reads no member). */
interface ReportDocument
