/*
 * Abstract base that joins Android's Binder with IInterface and declares no members.
 */
package app.encoding2;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderStub extends Binder implements IInterface {}
