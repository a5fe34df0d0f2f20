package app.bridge

import app.benefit.BenefitViewModel
import app.changepassword.ChangePasswordViewModel
import app.address.AddressUpdateViewModel
import app.appstatus.AppStatusViewModel
import app.area.AreaViewModel
import app.config.DrugViewModel
import app.dependant.DependantViewModel
import app.directpay.DirectpayViewModel
import app.hospital.HospitalViewModel
import app.login.LoginViewModel
import app.medicine.MedicineViewModel
import app.network.AuthInterceptor
import app.personnel.PersonnelViewModel
import app.privacy.PrivacyViewModel
import app.profile.ProfileViewModel
import app.province.ProvinceViewModel
import app.register.RegisterViewModel
import app.resetpassword.ResetPasswordViewModel
import app.treatment.TreatmentViewModel
import equipmentlist.EquipmentListViewModel
import news.list.NewsListViewModel
import news.ui.ImageViewPagerViewModel
import news.ui.NewsViewModel
import service.ServiceViewModel

/**
 * One method per visited type, each with its own name, so the call site picks the method
 * explicitly and no overload resolution is involved.
 */
interface ViewHolderVisitor {
	fun visitProfileViewModel(viewModel : ProfileViewModel)

	fun visitMedicineViewModel(viewModel: MedicineViewModel)

	fun visitEquipmentListViewModel(viewModel: EquipmentListViewModel)

	fun visitDependantViewModel(viewModel: DependantViewModel)

	fun visitPersonnelViewModel(viewModel: PersonnelViewModel)

	fun visitAppStatusViewModel(viewModel: AppStatusViewModel)

	fun visitHospitalViewModel(viewModel: HospitalViewModel)

	fun visitRegisterViewModel(viewModel: RegisterViewModel)

	fun visitAddressUpdateViewModel(viewModel: AddressUpdateViewModel)

	fun visitProvinceViewModel(viewModel: ProvinceViewModel)

	fun visitLoginViewModel(viewModel: LoginViewModel)

	fun visitResetPasswordViewModel(viewModel: ResetPasswordViewModel)

	fun visitChangePasswordViewModel(viewModel: ChangePasswordViewModel)

	fun visitNewsViewModel(viewModel: NewsViewModel)

	fun visitBenefitViewModel(viewModel: BenefitViewModel)

	fun visitServiceViewModel(viewModel: ServiceViewModel)

	fun visitDrugViewModel(viewModel: DrugViewModel)

	fun visitAreaViewModel(viewModel: AreaViewModel)

	/**
	 * The parameter is an AuthInterceptor, not a view model, though it keeps the shared name
	 * viewModel.
	 */
	fun visitAuthInterceptor(viewModel: AuthInterceptor)

	fun visitTreatmentViewModel(viewModel: TreatmentViewModel)

	fun visitImageViewPagerViewModel(viewModel: ImageViewPagerViewModel)

	fun visitPrivacyViewModel(viewModel: PrivacyViewModel)

	fun visitDirectpayViewModel(viewModel: DirectpayViewModel)

	fun visitNewsListViewModel(viewModel: NewsListViewModel)

}
