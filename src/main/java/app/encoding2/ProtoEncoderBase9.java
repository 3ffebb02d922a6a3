/*
 * Empty abstract class; it declares no fields and no methods.
 */
package app.encoding2;

public abstract class ProtoEncoderBase9 {
}
