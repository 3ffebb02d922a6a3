// Fotoapparat's Resolution (its stand-in in io.fotoapparat.parameter) under another name (camera.Resolution).
package camera

typealias Resolution = io.fotoapparat.parameter.Resolution
