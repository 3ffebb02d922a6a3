package app.service;

import platform.PlatformHook;

import state.StateHolder;

import location.CallbackRegistration;
import location.CallbackUpdate;
import location.ListenerRemover;
import location.LocationClient;
import location.LocationServiceProxy;
import location.ParcelWriter;
import location.ResultCallback;
import location.StatusCallback;
import location.UpdateRequest;

import flow.MutableFlow;

import hashtrie.TrieMap;
import hashtrie.TrieMapNode;

import lists.Lists;

import tasks.ResultSource;

import android.content.Context;
import android.os.Parcel;

import converter.ConverterMigration;

import runtime.RuntimeHook;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.Calendar;
import java.util.Locale;

import menu.MenuCallback;
import menu.MenuModel;

import collection.KeyedMap;

import listener.ListenerSlot;
import listener.SlotKey;

import binder.BaseProxy;
import cache.CacheKeyWriter;
import chain.EndMarker;
import kotlin.jvm.internal.Intrinsics;
import connection.ConnectionDetails;
import fat.RawDirectoryEntry;
import fattime.FatTimeSettings;
import feature.ApiFeature;
import flowinternal.FlowSymbols;
import locale.JavaLocaleWrapper;
import locale.LocaleDelegate;
import locale.LocaleListValue;
import locale.LocaleValue;
import logging.LogSink;
import logging.LoggerSource;
import logimpl.SilentLogger;
import media.MediaHook;
import orderedset.LinkEntry;
import orderedset.LinkedSetState;
import persistent.FrozenSet;
import symbols.MarkerSymbol;

public final class ServiceAdapter implements
    MenuCallback,
    PlatformHook,
    LocaleDelegate,
    ListenerRemover,
    CacheKeyWriter,
    ConverterMigration,
    LoggerSource,
    RuntimeHook,
    MediaHook {
  public static final ServiceAdapter INSTANCE = new ServiceAdapter();

  public ServiceAdapter(Context context) {
    super();
    context.getApplicationContext();
  }

  // Packs the date in the FAT format: years since 1980, month and day of month.
  public static final int toFatDate(long millis) {
    Calendar calendar = Calendar.getInstance(FatTimeSettings.TIME_ZONE);
    calendar.setTimeInMillis(millis);
    return (calendar.get(1) - 1980 << 9) + (calendar.get(2) + 1 << 5) + calendar.get(5);
  }

  // Packs the time in the FAT format: hours, minutes and seconds halved.
  public static final int toFatTime(long millis) {
    Calendar calendar = Calendar.getInstance(FatTimeSettings.TIME_ZONE);
    calendar.setTimeInMillis(millis);
    return (calendar.get(11) << 11) + (calendar.get(12) << 5) + (calendar.get(13) / 2);
  }

  // Removes the key from the shared ordered set, relinks its neighbours and retries until the swap succeeds.
  public static final void removeEntry(Object key) {
    MutableFlow currentFlow;
    Object expected;
    LinkedSetState updated;
    do {
      currentFlow = StateHolder.current;
      expected = (FrozenSet) currentFlow.getValue();
      updated = (LinkedSetState) expected;
      TrieMap map = updated.links;
      LinkEntry entry = (LinkEntry) map.get(key);
      if (entry != null) {
        int hasPrevious = 0;
        int hash = key != null ? key.hashCode() : 0;
        TrieMapNode root = map.root;
        TrieMapNode newRoot = root.remove(hash, 0, key);
        if (root != newRoot) {
          if (newRoot == null) {
            map = TrieMap.EMPTY;
          } else {
            map = new TrieMap(newRoot, map.size - 1);
          }
        }
        EndMarker end = EndMarker.INSTANCE;
        Object previous = entry.previous;
        if (previous != end) {
          hasPrevious = 1;
        }
        Object next = entry.next;
        if (hasPrevious != 0) {
          Object neighbour = map.get(previous);
          Intrinsics.checkNotNull(neighbour);
          LinkEntry previousEntry = (LinkEntry) neighbour;
          map = map.put(previous, new LinkEntry(previousEntry.previous, next));
        }
        if (next != end) {
          Object neighbour = map.get(next);
          Intrinsics.checkNotNull(neighbour);
          LinkEntry nextEntry = (LinkEntry) neighbour;
          map = map.put(next, new LinkEntry(previous, nextEntry.next));
        }
        Object first = previous != end ? updated.first : next;
        if (next != end) {
          previous = updated.last;
        }
        updated = new LinkedSetState(first, previous, map);
      }
      if (expected == updated) return;
      MarkerSymbol nullValue = FlowSymbols.NULL_VALUE;
      if (expected == null) {
        expected = nullValue;
      }
    } while (!currentFlow.compareAndSet(expected, updated));
  }

  // Builds one 32-byte long-name directory entry holding 13 UTF-16 characters from the given offset.
  public static RawDirectoryEntry encodeRecord(String str, int integer, byte by, int ordinal, boolean notALink) {
    RawDirectoryEntry entry = new RawDirectoryEntry();
    if (notALink && str.length() - integer < 13) {
      StringBuilder sb = new StringBuilder(13);
      int padding = 13 - (str.length() - integer);
      sb.append(str, integer, str.length());
      sb.append('\u0000');
      while (padding > 0) {
        sb.append('\uffff');
        padding--;
      }
      str = sb.toString();
      Intrinsics.checkNotNullExpressionValue(str, "builder.toString()");
      integer = 0;
    }
    ByteBuffer allocate = ByteBuffer.allocate(32);
    allocate.order(ByteOrder.LITTLE_ENDIAN);
    allocate.put(0, (byte) (notALink ? 64 + ordinal : ordinal));
    allocate.putShort(1, (short) str.charAt(integer));
    allocate.putShort(3, (short) str.charAt(integer + 1));
    allocate.putShort(5, (short) str.charAt(integer + 2));
    allocate.putShort(7, (short) str.charAt(integer + 3));
    allocate.putShort(9, (short) str.charAt(integer + 4));
    allocate.put(11, (byte) 15);
    allocate.put(12, (byte) 0);
    allocate.put(13, by);
    allocate.putShort(14, (short) str.charAt(integer + 5));
    allocate.putShort(16, (short) str.charAt(integer + 6));
    allocate.putShort(18, (short) str.charAt(integer + 7));
    allocate.putShort(20, (short) str.charAt(integer + 8));
    allocate.putShort(22, (short) str.charAt(integer + 9));
    allocate.putShort(24, (short) str.charAt(integer + 10));
    allocate.putShort(26, (short) 0);
    allocate.putShort(28, (short) str.charAt(integer + 11));
    allocate.putShort(30, (short) str.charAt(integer + 12));
    entry.data = allocate;
    return entry;
  }

  @Override
  public LocaleListValue createLocaleHolder() {
    return new LocaleListValue(Lists.listOf(new LocaleValue(new JavaLocaleWrapper(Locale.getDefault()))));
  }

  @Override
  public void onChangeNotified(MenuModel menu, boolean closeAll) {
  }

  @Override
  public LogSink getDefaultSink(String name) {
    return SilentLogger.INSTANCE;
  }

  @Override
  public void updateDigest(byte[] bytes, Object value, MessageDigest messageDigest) {
  }

  @Override
  public JavaLocaleWrapper parseLocale(String languageTag) {
    return new JavaLocaleWrapper(Locale.forLanguageTag(languageTag));
  }

  // Unregisters the callback; newer services take the callback removal call, older ones the update request.
  public void removeLocationUpdates(LocationClient client,
      SlotKey request,
      boolean present,
      ResultSource result) {
    KeyedMap lock;
    lock = client.registrations;
    synchronized (lock) {
      CallbackRegistration remove = (CallbackRegistration) client.registrations.remove(request);
      if (remove == null) {
        result.setResult(Boolean.FALSE);
      } else {
        ListenerSlot slot = remove.holderSource.getHolder();
        ApiFeature feature = null;
        slot.listener = null;
        slot.listenerKey = null;
        removal: {
          if (present) {
            ConnectionDetails connection = client.connection;
            ApiFeature[] features;
            if (connection == null) {
              features = null;
            } else {
              features = connection.features;
            }
            if (features != null) {
              for (int i = 0; i < features.length; i++) {
                ApiFeature candidate = features[i];
                if ("location_updates_with_callback".equals(candidate.name)) {
                  feature = candidate;
                  break;
                }
              }
              if (feature != null && feature.getVersion() >= 1L) {
                final BaseProxy remote = (LocationServiceProxy) client.getService();
                int identityHashCode = System.identityHashCode(remove);
                int capacity = String.valueOf(identityHashCode).length() + 18;
                String tag = new StringBuilder(capacity).append("ILocationCallback@").append(identityHashCode)
                    .toString();
                final CallbackUpdate remoteContent = new CallbackUpdate(2, null, remove, null, tag);
                final Boolean predicate = Boolean.TRUE;
                ResultCallback callback = new ResultCallback(predicate, result);
                final Parcel obtainAndWriteInterfaceToken = remote.obtainData();
                ParcelWriter.writeTyped(obtainAndWriteInterfaceToken, remoteContent);
                obtainAndWriteInterfaceToken.writeStrongBinder(callback);
                remote.transactOneway(obtainAndWriteInterfaceToken, 89);
                break removal;
              }
            }
            final BaseProxy remote = (LocationServiceProxy) client.getService();
            StatusCallback callback = new StatusCallback(result);
            final UpdateRequest remoteContent = new UpdateRequest(2, null, null, remove, null, callback, null);
            final Parcel obtainAndWriteInterfaceToken = remote.obtainData();
            ParcelWriter.writeTyped(obtainAndWriteInterfaceToken, remoteContent);
            remote.transactOneway(obtainAndWriteInterfaceToken, 59);
          } else {
            result.setResult(Boolean.TRUE);
          }
        }
      }
    }
  }

  @Override
  public boolean onSubMenuOpened(MenuModel menu) {
    return false;
  }

  public ServiceAdapter() {
  }
}
