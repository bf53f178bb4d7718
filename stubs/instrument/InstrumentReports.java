// Stand-in for the Facebook SDK's instrumentation report handler (an SDK internal), under the name the
// merged lambda com/applovin/exoplayer2/j/n_2 gives it. It holds no reports.
package instrument;

public final class InstrumentReports {
    public static final InstrumentReports instance = new InstrumentReports();
}
