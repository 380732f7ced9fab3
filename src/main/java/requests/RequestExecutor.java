package requests;

import apiclients.ApiFactory;

public final class RequestExecutor {
    private final ApiFactory apiFactory;

    public RequestExecutor(ApiFactory apiFactory) {
        this.apiFactory = apiFactory;
    }
}
