package historymodules;

public final class HistoryListModuleFactory {

    public static HistoryListModule provide(HistoryListModule historyListModule) {
        return new HistoryListModule(historyListModule);
    }
}
