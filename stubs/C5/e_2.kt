// The first commit's USB hub (usbaccess.ReportMapper) under the shrunk name EffectRunner looks it up by.
package C5

typealias e_2 = usbaccess.ReportMapper
