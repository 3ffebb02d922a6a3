// Stand-in for an image library's encoded-image holder (its bytes), AppContextCallback kind 13.
package images

class ImageBytes(val bytes: ByteArray)
