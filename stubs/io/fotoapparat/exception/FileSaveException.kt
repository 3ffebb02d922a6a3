// Stands for Fotoapparat's FileSaveException: a picture could not be written to its file.
package io.fotoapparat.exception

class FileSaveException(cause: Throwable) : RuntimeException(cause)
