package unnamed;

/**
 * Exposes one shared trace sink, taken from DefaultTraceSink.INSTANCE when the interface is
 * initialized.
 */
public interface TracerHolder {

    TraceSink tracer = createTracer();

    private static TraceSink createTracer() {
        TraceSinkCompanion.INSTANCE.getClass();
        var initializerInstance = DefaultTraceSink.INSTANCE;
        return initializerInstance;
    }
}
