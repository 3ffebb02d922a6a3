/*
 * Class pair compared by value, so two separately built keys for the same qualifier and type are
 * equal and hash alike.
 */
package app.inject;

// Key made of a qualifier annotation type and a target type; GlobalQualifier marks an unqualified key
public final class QualifiedKey {

  public final Class<?> qualifier;
  public final Class<?> type;

  public QualifiedKey(Class<?> qualifier, Class<?> type) {
    this.qualifier = qualifier;
    this.type = type;
  }

  public static QualifiedKey of(Class<?> type) {
    // GlobalQualifier.class fills the qualifier slot.
    return new QualifiedKey(GlobalQualifier.class, type);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    QualifiedKey that = (QualifiedKey) o;

    if (!type.equals(that.type)) {
      return false;
    }

    return qualifier.equals(that.qualifier);
  }

  @Override
  public final int hashCode() {
    // Type hash times 31 plus qualifier hash, over the same two fields equals compares.
    int result = type.hashCode();
    result = 31 * result + qualifier.hashCode();

    return result;
  }

  @Override
  public final String toString() {

    // For example, of(String.class) prints "java.lang.String"; other qualifiers get "@", their
    // name and a space in front.
    return qualifier == GlobalQualifier.class
        ? type.getName()
        : ("@" + qualifier.getName() + " " + type.getName());
  }
}
