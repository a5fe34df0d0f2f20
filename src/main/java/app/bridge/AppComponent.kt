/*
 * Declares how screens get their dependencies: each visit method takes one view model, or the
 * AuthInterceptor, and the implementing component fills in what it needs. Screens call either a
 * visit method directly or one of the default forwarding methods at the end. The forwarders differ
 * only in name and are resolved by Kotlin overloading on the argument's static type. The visit
 * methods have no default bodies, so an implementation must provide every one of them. No method
 * returns anything, so all effects are assignments on the argument.
 */
package app.bridge

import app.address.AddressUpdateViewModel
import app.config.DrugViewModel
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
import service.ServiceViewModel
import servicelist.ServiceListViewModel
import servicesearch.ServiceSearchViewModel
import viewmodel.HospitalSearchViewModel

/**
 * One method per visited type, each with its own name, so the call site picks the method
 * explicitly; the inject/visit overloads at the end only forward the screens' other call forms.
 */
interface AppComponent {
	/**
	 * Parameters are non-null types, so a visit can never be called with null from Kotlin.
	 */
	fun visitMainViewModel(viewModel : MainViewModel)

	fun visitServiceListViewModel(viewModel: ServiceListViewModel)

	fun visitEquipmentListViewModel(viewModel: EquipmentListViewModel)

	fun visitFamilyListViewModel(viewModel: FamilyListViewModel)

	fun visitPersonnelViewModel(viewModel: PersonnelViewModel)

	fun visitHospitalListViewModel(viewModel: HospitalListViewModel)

	fun visitRegisterViewModel(viewModel: RegisterViewModel)

	fun visitAddressUpdateViewModel(viewModel: AddressUpdateViewModel)

	fun visitHospitalSearchViewModel(viewModel: HospitalSearchViewModel)

	fun visitLoginViewModel(viewModel: LoginViewModel)

	fun visitResetPasswordViewModel(viewModel: ResetPasswordViewModel)

	fun visitNewsViewModel(viewModel: NewsViewModel)

	fun visitDirectpayListViewModel(viewModel: DirectpayListViewModel)

	fun visitServiceViewModel(viewModel: ServiceViewModel)

	fun visitDrugViewModel(viewModel: DrugViewModel)

	/**
	 * This is the only target that is not a view model. In DaggerAppComponent it receives the API
	 * source rather than the repository.
	 */
	fun visitAuthInterceptor(interceptor: AuthInterceptor)

	fun visitImageViewPagerViewModel(viewModel: ImageViewPagerViewModel)

	fun visitDirectpayViewModel(viewModel: DirectpayViewModel)

	fun visitNewsListViewModel(viewModel: NewsListViewModel)

	fun visitEquipmentDetailViewModel(viewModel: EquipmentDetailViewModel)

	fun visitEquipmentSearchViewModel(viewModel: EquipmentSearchViewModel)

	fun visitServiceSearchViewModel(viewModel: ServiceSearchViewModel)

	fun visitFamilyViewModel(viewModel: FamilyViewModel)

	fun visitDirectpaySearchViewModel(viewModel: DirectpaySearchViewModel)

	/**
	 * The other names the screens call the visit methods by; these forward by parameter type.
	 */
	fun inject(viewModel: LoginViewModel) = visitLoginViewModel(viewModel)
	/**
	 * inject is overloaded over twelve types; the argument's static type picks the overload, and a
	 * value typed only as a common supertype matches none.
	 */
	fun inject(viewModel: RegisterViewModel) = visitRegisterViewModel(viewModel)
	fun inject(viewModel: ResetPasswordViewModel) = visitResetPasswordViewModel(viewModel)
	fun inject(viewModel: AddressUpdateViewModel) = visitAddressUpdateViewModel(viewModel)
	fun inject(viewModel: MainViewModel) = visitMainViewModel(viewModel)
	fun inject(viewModel: PersonnelViewModel) = visitPersonnelViewModel(viewModel)
	fun inject(viewModel: HospitalSearchViewModel) = visitHospitalSearchViewModel(viewModel)
	fun inject(viewModel: DrugViewModel) = visitDrugViewModel(viewModel)
	fun inject(viewModel: NewsViewModel) = visitNewsViewModel(viewModel)
	fun inject(viewModel: NewsListViewModel) = visitNewsListViewModel(viewModel)
	fun inject(viewModel: ImageViewPagerViewModel) = visitImageViewPagerViewModel(viewModel)
	fun inject(viewModel: DirectpayViewModel) = visitDirectpayViewModel(viewModel)
	/**
	 * ServiceList, EquipmentList, Service, EquipmentDetail, EquipmentSearch, ServiceSearch and the
	 * AuthInterceptor have no forwarding form and are reached only through their visit methods.
	 */
	fun visit(viewModel: HospitalListViewModel) = visitHospitalListViewModel(viewModel)
	fun visit(viewModel: FamilyListViewModel) = visitFamilyListViewModel(viewModel)
	/**
	 * These three carry distinct names, so each is chosen by name rather than by overload
	 * resolution.
	 */
	fun injectFamily(viewModel: FamilyViewModel) = visitFamilyViewModel(viewModel)
	fun injectListViewModel(viewModel: DirectpayListViewModel) = visitDirectpayListViewModel(viewModel)
	fun injectSearchViewModel(viewModel: DirectpaySearchViewModel) = visitDirectpaySearchViewModel(viewModel)

}
