/*
 * Annotation with no members; QualifiedKey.of uses it as the qualifier.
 */
package app.inject;

public @interface GlobalQualifier {}
