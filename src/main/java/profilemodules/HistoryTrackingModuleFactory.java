package profilemodules;

public final class HistoryTrackingModuleFactory {

    public static HistoryTrackingModule provide(HistoryTrackingModule historyTrackingModule) {
        return new HistoryTrackingModule(historyTrackingModule);
    }
}
