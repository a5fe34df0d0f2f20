package app.io;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

/**
 * Static entry points that each pass one argument to Buffers or JvmStreams and return the result
 * unchanged. The throws clauses here decide which checked exceptions callers must handle.
 */
public final class SourceSinkKt {
    public static final BufferedDataSink bufferSink(DataSink sink) {
        return Buffers.ofSink(sink);
    }

    public static final BufferedDataSource bufferSource(DataSource source) {
        return Buffers.ofSource(source);
    }

    public static final boolean getIsAndroidGetsocknameError(AssertionError error) {
        return JvmStreams.isAndroidGetsocknameError(error);
    }

    public static final DataSink socketSink(Socket socket) throws IOException {
        return JvmStreams.socketSink(socket);
    }

    public static final DataSource fileSource(File file) throws FileNotFoundException {
        return JvmStreams.fileSource(file);
    }

    public static final DataSource streamSource(InputStream stream) {
        return JvmStreams.streamSource(stream);
    }

    public static final DataSource socketSource(Socket socket) throws IOException {
        return JvmStreams.socketSource(socket);
    }
}
