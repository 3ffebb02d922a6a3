/*
 * Immutable value holding two int ids and four strings; equality, hash and text are all built from
 * those six fields, so equal values hash alike.
 */
package app.reports;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionInfo {
  public final int vendorId;
  public final int productId;
  public final String manufacturerName;
  public final String productName;
  public final String version;
  public final String serialNumber;

  public ConnectionInfo(int vendorId, int productId, String manufacturerName, String productName, String version, String serialNumber) {
    super();
    this.vendorId = vendorId;
    this.productId = productId;
    this.manufacturerName = manufacturerName;
    this.productName = productName;
    this.version = version;
    this.serialNumber = serialNumber;
  }

  @Override
  public final boolean equals(Object other) {
    // Ints compare with ==, strings with Intrinsics.areEqual, which treats two nulls as equal, so
    // fields missing on both sides still match.
    if (other != null && other instanceof ConnectionInfo) {
      ConnectionInfo that = (ConnectionInfo)other;
      return this.vendorId == that.vendorId &&
              this.productId == that.productId &&
              Intrinsics.areEqual(this.manufacturerName, that.manufacturerName) && Intrinsics.areEqual(this.productName, that.productName) && Intrinsics.areEqual(this.version, that.version) && Intrinsics.areEqual(this.serialNumber, that.serialNumber);
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // Each step adds a field and multiplies by 31, wrapping on int overflow; a null string adds 0.
    // Example: vendorId 1, productId 2 and all strings null give 33*31 = 1023, then 31713, 983103
    // and finally 30476193.
    int result = (this.vendorId * 31 + this.productId) * 31;
    String value = this.manufacturerName;
    result = (result + (value == null ? 0 : value.hashCode())) * 31;
    value = this.productName;
    result = (result + (value == null ? 0 : value.hashCode())) * 31;
    value = this.version;
    result = (result + (value == null ? 0 : value.hashCode())) * 31;
    value = this.serialNumber;
    result = result + (value == null ? 0 : value.hashCode());
    return result;
  }

  @Override
  public final String toString() {
    // Null strings print as "null".
    return "ConnectionInfo(vendorId=" + this.vendorId + ", productId=" + this.productId + ", manufacturerName=" + this.manufacturerName + ", productName=" + this.productName + ", version=" + this.version + ", serialNumber=" + this.serialNumber + ")";
  }
}
