package usbaccess

/** The receiver of the app's USB permission broadcasts (app.usb.ReportRepository), as the USB hub holds it. */
interface ConfigProvider
