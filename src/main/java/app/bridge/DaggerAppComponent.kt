/*
 * Every visited screen receives the same repository instance, so any state the repository keeps is
 * shared across screens for the life of one component. A component is created only through
 * Builder, whose build() requires a NetworkModule and falls back to a default RepositoryModule.
 * The whole object graph is created eagerly in init, so a failure in any module factory surfaces
 * from build(). Each visit is a single field assignment, and visiting the same object again just
 * assigns the same instance.
 */
package app.bridge

import app.address.AddressUpdateViewModel
import app.config.DrugViewModel_MembersInjector
import app.config.DrugViewModel
import app.di.NetworkModule
import app.di.RepositoryModule
import app.directpay.DirectpayViewModel
import app.login.LoginViewModel
import app.network.AuthInterceptor
import app.register.RegisterViewModel
import app.resetpassword.ResetPasswordViewModel
import directpaylist.DirectpayListViewModel
import directpaysearch.DirectpaySearchViewModel
import equipmentdetail.EquipmentDetailViewModel
import equipmentlist.EquipmentListViewModel
import equipmentsearch.EquipmentSearchViewModel
import family.FamilyListViewModel
import familydetail.FamilyViewModel
import hospital.HospitalListViewModel
import mainmenu.MainViewModel
import news.list.NewsListViewModel
import news.ui.ImageViewPagerViewModel
import news.ui.NewsViewModel
import personnel.PersonnelViewModel
import repository.HealthCareRepository
import service.ServiceViewModel
import servicelist.ServiceListViewModel
import servicesearch.ServiceSearchViewModel
import th.go.elreno.iHealthCare.data.remote.MbdbApi
import viewmodel.HospitalSearchViewModel

/**
 * The application component, written by hand in the form Dagger would generate (nothing here is
 * annotated for Dagger). It builds Gson, the OkHttp client, Retrofit, the API and the repository
 * once, through the modules, and hands the one repository to every visited view model and the
 * API to the AuthInterceptor.
 */
class DaggerAppComponent private constructor(
        networkModule: NetworkModule,
        repositoryModule: RepositoryModule
) : AppComponent {

    /**
     * Kept as a field, not only passed to the repository, because visitAuthInterceptor hands this
     * same API instance to the interceptor.
     */
    private val remoteSource: MbdbApi
    private val repository: HealthCareRepository

    /**
     * The order is forced by dependencies: the client needs the logging interceptor, Retrofit
     * needs Gson and the client, the API comes from Retrofit, and the repository wraps the API.
     */
    init {
        val gson = networkModule.createGson()
        val client = networkModule.createHttpClient(networkModule.createLoggingInterceptor())
        remoteSource = networkModule.createApi(networkModule.createRetrofit(gson, client))
        repository = repositoryModule.provideRepository(remoteSource)
    }

    /**
     * Overwrites any repository the view model already held with the shared one.
     */
    override fun visitMainViewModel(viewModel: MainViewModel) {
        viewModel.repository = repository
    }

    override fun visitServiceListViewModel(viewModel: ServiceListViewModel) {
        viewModel.repository = repository
    }

    override fun visitEquipmentListViewModel(viewModel: EquipmentListViewModel) {
        viewModel.repository = repository
    }

    override fun visitFamilyListViewModel(viewModel: FamilyListViewModel) {
        viewModel.repository = repository
    }

    override fun visitPersonnelViewModel(viewModel: PersonnelViewModel) {
        viewModel.repository = repository
    }

    override fun visitHospitalListViewModel(viewModel: HospitalListViewModel) {
        viewModel.repository = repository
    }

    override fun visitRegisterViewModel(viewModel: RegisterViewModel) {
        viewModel.repository = repository
    }

    override fun visitAddressUpdateViewModel(viewModel: AddressUpdateViewModel) {
        viewModel.repository = repository
    }

    override fun visitHospitalSearchViewModel(viewModel: HospitalSearchViewModel) {
        viewModel.repository = repository
    }

    override fun visitLoginViewModel(viewModel: LoginViewModel) {
        viewModel.repository = repository
    }

    override fun visitResetPasswordViewModel(viewModel: ResetPasswordViewModel) {
        viewModel.repository = repository
    }

    override fun visitNewsViewModel(viewModel: NewsViewModel) {
        viewModel.repository = repository
    }

    override fun visitDirectpayListViewModel(viewModel: DirectpayListViewModel) {
        viewModel.repository = repository
    }

    override fun visitServiceViewModel(viewModel: ServiceViewModel) {
        viewModel.repository = repository
    }

    /**
     * This target is set through a static helper instead of a direct property write; the effect is
     * the same single field assignment.
     */
    override fun visitDrugViewModel(viewModel: DrugViewModel) {
        DrugViewModel_MembersInjector.injectRepository(viewModel, repository)
    }

    /**
     * The interceptor gets the raw API rather than the repository.
     */
    override fun visitAuthInterceptor(interceptor: AuthInterceptor) {
        interceptor.remoteSource = remoteSource
    }

    override fun visitImageViewPagerViewModel(viewModel: ImageViewPagerViewModel) {
        viewModel.repository = repository
    }

    override fun visitDirectpayViewModel(viewModel: DirectpayViewModel) {
        viewModel.repository = repository
    }

    override fun visitNewsListViewModel(viewModel: NewsListViewModel) {
        viewModel.repository = repository
    }

    override fun visitEquipmentDetailViewModel(viewModel: EquipmentDetailViewModel) {
        viewModel.repository = repository
    }

    override fun visitEquipmentSearchViewModel(viewModel: EquipmentSearchViewModel) {
        viewModel.repository = repository
    }

    override fun visitServiceSearchViewModel(viewModel: ServiceSearchViewModel) {
        viewModel.repository = repository
    }

    override fun visitFamilyViewModel(viewModel: FamilyViewModel) {
        viewModel.repository = repository
    }

    override fun visitDirectpaySearchViewModel(viewModel: DirectpaySearchViewModel) {
        viewModel.repository = repository
    }

    /**
     * Because the constructor is internal, code outside this Kotlin module reaches the builder
     * only through builder().
     */
    class Builder internal constructor() {
        /**
         * Both stay null until set, and calling a setter again replaces the earlier module.
         */
        private var networkModule: NetworkModule? = null
        private var repositoryModule: RepositoryModule? = null

        fun networkModule(networkModule: NetworkModule): Builder {
            this.networkModule = networkModule
            return this
        }

        fun repositoryModule(repositoryModule: RepositoryModule): Builder {
            this.repositoryModule = repositoryModule
            return this
        }

        /**
         * The network module has no default (it carries the base URL); the repository module
         * has one.
         */
        fun build(): AppComponent {
            // checkNotNull throws IllegalStateException with this message when networkModule was
            // never set.
            val network = checkNotNull(networkModule) { "NetworkModule must be set" }
            // Each build constructs a new graph, so two components never share a repository or API
            // instance.
            return DaggerAppComponent(network, repositoryModule ?: RepositoryModule())
        }
    }

    companion object {
        /**
         * Lets Java callers write DaggerAppComponent.builder() without going through Companion.
         */
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
