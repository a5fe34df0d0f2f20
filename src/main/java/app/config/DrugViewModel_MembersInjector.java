/*
 * Static helper that writes a repository into a DrugViewModel's field;
 * DaggerAppComponent.visitDrugViewModel calls it with the shared repository.
 */
package app.config;

import repository.HealthCareRepository;

public final class DrugViewModel_MembersInjector {
    /**
     * Only stores repository on the view model, replacing any earlier value. Nothing is read or
     * returned.
     */
    public static void injectRepository(DrugViewModel viewModel, HealthCareRepository repository) {
        viewModel.repository = repository;
    }
}
