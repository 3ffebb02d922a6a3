// Stand-in for Fotoapparat's UnableToDecodeBitmapException: a photo whose bytes do not decode to a bitmap.
package io.fotoapparat.exception;

public class UnableToDecodeBitmapException extends RuntimeException {
}
