/*
 * One class serves several unrelated roles chosen by kind, and each constructor gives source and
 * state the types its role needs. Kind 0 keeps an executor in state and a list of cancellable
 * futures in source for submitOperation. The int constructor, for any kind except 9, builds a
 * linked-node queue used by i, j, isEmpty and clear. In that queue, source is the producer tail
 * and state is the consumer node. Method a reads bytes either from a cached buffer (kind 4) or
 * from 64 KiB stored blocks (every other kind). Each method casts source and state without
 * checking kind, so callers must pair methods with the matching constructor.
 */
package operations;

import A8.d_2;

import D8.e_2;

import W6.g_2;

import com.obmero.fridgetagreader.data.EltaVioDao;

import d8.w_2;
import d8.y_2;

import h.C_2;

import java.io.IOException;
import java.io.PrintStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import n7.p_2;

import tasks.ListAdapterHelper;

import app.ui.lambdas.DispatchingLambda;

public final class OperationQueue implements g_2, e_2 {

    /**
     * Defaults to 0, and every constructor sets it explicitly.
     */
    public int kind = 0;
    public final Object source;
    /**
     * This field is not final because a() creates its index or buffer lazily when state is still
     * null.
     */
    public Object state;

    public OperationQueue() {
        this(Executors.newSingleThreadExecutor());
    }

    public OperationQueue(int kind) {
        this.kind = kind;
        if (kind != 9) {
            // Linked-node queue: source holds the producer node, state the consumer node
            AtomicReference producerNode = new AtomicReference<>();
            source = producerNode;
            state = new AtomicReference<>();
            // A value-less sentinel is placed at both ends, so isEmpty is true straight after
            // construction.
            d7.a_2 node = new d7.a_2();
            ((AtomicReference) state).lazySet(node);
            producerNode.getAndSet(node);
            return;
        }
        // Kind 9 skips the node queue and stores unrelated objects instead.
        source = new C_2(21);
        state = new o9.a_2();
    }

    /**
     * This form leaves state null, which a() treats as the signal to build its data on first use.
     */
    public OperationQueue(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * The argument is not used.
     */
    public OperationQueue(Object ignored) {
        kind = 7;
        state = new LinkedHashSet<>();
        source = "admins";
    }

    public OperationQueue(ExecutorService executor) {
        kind = 0;
        state = executor;
        source = new LinkedList<>();
    }

    /**
     * FILE is rejected because the PrintStream constructor covers it. Cached system streams are
     * captured here, and any other type leaves state null.
     */
    public OperationQueue(p9.a_2 outputType) {
        kind = 10;
        if (outputType == p9.a_2.FILE) {
            throw new IllegalArgumentException();
        }
        source = outputType;
        if (outputType == p9.a_2.CACHED_SYS_OUT) {
            state = System.out;
        } else if (outputType == p9.a_2.CACHED_SYS_ERR) {
            state = System.err;
        } else {
            state = null;
        }
    }

    public OperationQueue(EltaVioDao koin) {
        kind = 8;
        source = koin;
        state = new ConcurrentHashMap<>();
    }

    public OperationQueue(PrintStream stream) {
        kind = 10;
        source = p9.a_2.FILE;
        state = stream;
    }

    public OperationQueue(r8.a_2 reader) {
        kind = 3;
        source = reader;
        // This is an 8-byte little-endian scratch buffer, sized for one long.
        ByteBuffer buffer = ByteBuffer.allocate(8);
        state = buffer;
        buffer.order(ByteOrder.LITTLE_ENDIAN);
    }

    public OperationQueue(w_2 first, y_2 second) {
        kind = 2;
        source = first;
        state = second;
    }

    /**
     * The read uses the buffer's byte order. A set top bit would make the signed long negative, so
     * such values, such as 0x8000000000000000, raise an IOException instead of wrapping.
     */
    public static long readUInt64(ByteBuffer buffer) throws IOException {
        long value = buffer.getLong();
        if (value < 0L) {
            throw new IOException("value too big");
        }
        return value;
    }

    public static int readUInt8(ByteBuffer buffer) {
        // Masking makes the result range 0 to 255, so byte -1 becomes 255.
        return buffer.get() & 0xff;
    }

    public Future submitOperation(final Operation operation) {
        // The operation runs on the executor held in state. Only cancellable futures are recorded
        // in the list, but the future is returned either way.
        final Future future = ((ExecutorService) state).submit(new ListAdapterHelper(5, operation));
        if( operation.cancellable ) {
            ((LinkedList) source).add(future);
        }
        p_2.x((LinkedList) source, new DispatchingLambda(23, this));
        return future;
    }

    @Override
    public final void a(A8.e_2 src, long srcOffset, ByteBuffer dst) throws IOException {

        switch (kind) {
            default:
                if( state == null) {
                    state = new E.a_2(src, ((d_2) source).u.i);
                }

                // Data is stored in blocks of 64 KiB, each either raw (marked by -1) or deflated
                while (dst.remaining() > 0) {
                    // Blocks are 64 KiB of output each. For example, srcOffset 150000 falls in
                    // block 2, at 18928 bytes into it.
                    int blockIndex = N8.a_2.a(srcOffset / 65536L);
                    // The index's list c gives each block's stored size and list d its position in
                    // src. The whole stored block is read first.
                    int uncompressedSize = (Integer) ((List) ((E.a_2) state).c).get(blockIndex);
                    long blockOffset = (Long) ((List) ((E.a_2) state).d).get(blockIndex);
                    ByteBuffer compressedBuffer = ByteBuffer.allocate(uncompressedSize);
                    ((d_2) source).u.i.a(src, blockOffset, compressedBuffer);

                    ByteBuffer uncompressedBuffer = ByteBuffer.allocate(65536);
                    byte[] compressed = compressedBuffer.array();
                    // A first byte of -1 marks a raw block, and the bytes after that marker are
                    // copied unchanged.
                    if (compressed[0] == -1) {
                        compressedBuffer.position(1);
                        uncompressedBuffer.put(compressedBuffer);
                    } else {
                        // Other blocks are inflated into the 64 KiB array. end() runs in finally
                        // so the native inflater state is freed even when the data is bad.
                        Inflater inflater = new Inflater();
                        inflater.setInput(compressedBuffer.array());
                        try {
                            inflater.inflate(uncompressedBuffer.array());
                        } catch (DataFormatException e) {
                            throw new IllegalStateException("Error uncompressing data", e);
                        } finally {
                            inflater.end();
                        }
                    }

                    // The position is srcOffset modulo 65536. The limit stops at whichever comes
                    // first, the block end or the bytes dst still needs.
                    uncompressedBuffer.position((int) srcOffset % 65536);
                    uncompressedBuffer.limit(Math.min(uncompressedBuffer.capacity(), uncompressedBuffer.position() + dst.remaining()));
                    int readSize = uncompressedBuffer.remaining();
                    dst.put(uncompressedBuffer);
                    // Advancing srcOffset by the bytes copied moves the next pass into the
                    // following block until dst is full.
                    srcOffset += readSize;
                }

                break;
            case 4:
                if( (ByteBuffer) state == null) {
                    // Kind 4 caches everything after the first 16 bytes of source once, so
                    // srcOffset here counts from byte 16.
                    ByteBuffer b = ByteBuffer.allocate((int) ((L6.b_2) source).S() - 16);
                    state = b;
                    ((L6.b_2) source).r0(src, 16L, b);
                }

                ((ByteBuffer) state).position((int) srcOffset);
                ((ByteBuffer) state).limit(Math.min(((ByteBuffer) state).capacity(), ((ByteBuffer) state).position() + dst.remaining()));
                dst.put((ByteBuffer) state);
                break;
        }

    }

    // Drains the queue until it is empty
    @Override
    public final void clear() {
        // Since i rejects null, a null from j only happens when nothing is left to take.
        while (j() != null && !isEmpty()) {}
    }

    @Override
    public final boolean i(Object value) {
        // Null is refused because j uses null to report an empty queue.
        if (value == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        d7.a_2 node = new d7.a_2();
        node.t = value;
        ((d7.a_2) ((AtomicReference) source).getAndSet(node)).lazySet(node);
        return true;
    }

    @Override
    public final boolean isEmpty() {
        // The queue is empty when the consumer node and the producer tail are the same node.
        return (d7.a_2) ((AtomicReference) state).get() == (d7.a_2) ((AtomicReference) source).get();
    }

    @Override
    public final Object j() {
        // The consumer node is the last node already taken, and its successor holds the next
        // value.
        d7.a_2 consumerNode = (d7.a_2) ((AtomicReference) state).get();
        d7.a_2 next = (d7.a_2) consumerNode.get();
        if (next != null) {
            Object value = next.t;
            // The value is cleared before the node becomes the new sentinel, so the queue does not
            // keep it reachable.
            next.t = null;
            ((AtomicReference) state).lazySet(next);
            return value;
        }
        // If the tail differs yet no link exists, the producer is between its swap and its link,
        // so j spins until the link appears.
        if (consumerNode != (d7.a_2) ((AtomicReference) source).get()) {
            // A producer has swapped the tail but not linked the node yet
            do {
                next = (d7.a_2) consumerNode.get();
            } while (next == null);
            Object value = next.t;
            next.t = null;
            ((AtomicReference) state).lazySet(next);
            return value;
        }
        // Both ends meet, so the queue is empty.
        return null;
    }
}
