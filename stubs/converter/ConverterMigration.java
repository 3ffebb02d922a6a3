// Stand-in for a converter hook interface that ServiceAdapter implements under the name ServiceAdapter uses (converter.ConverterMigration).
package converter;

public interface ConverterMigration {
}
