// Stand-in for ML Kit's ModelType under the package app/encoding2/ConfigBundle names it from.
package app.encoding2;

public enum ModelType {
    UNKNOWN, BASE, AUTOML, TRANSLATE, ENTITY_EXTRACTION, CUSTOM
}
