/*
 * Mutable holder for three bytes, each zero until assigned.
 */
package app.protocol;

public final class ByteTriple {
   public byte firstByte;
   public byte secondByte;
   public byte thirdByte;
}
