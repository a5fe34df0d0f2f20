package app.ui.attrs

import th.go.elreno.iHealthCare.R

/** The app's styleables, read as StyleableAttrs.X. */
typealias StyleableAttrs = R.styleable
