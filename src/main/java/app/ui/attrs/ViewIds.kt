package app.ui.attrs

import th.go.elreno.iHealthCare.R

/** The app's view ids, read as ViewIds.x. */
typealias ViewIds = R.id
