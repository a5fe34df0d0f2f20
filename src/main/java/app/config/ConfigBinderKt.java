package app.config;

import repository.HealthCareRepository;

public final class ConfigBinderKt {
    /**
     * Only stores repository on the view model, replacing any earlier value. Nothing is read or
     * returned.
     */
    public static void getConfig(DrugViewModel viewModel, HealthCareRepository repository) {
        viewModel.repository = repository;
    }
}
