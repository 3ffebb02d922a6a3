/*
 * Lets an enum be written as its integer code, not its name.
 */
package json.encoder;

public interface NumberedEnum {
    int getCode();
}
