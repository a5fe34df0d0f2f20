/*
 * Bundles a program's id, name, three function values and a status flag.
 */
package app.model

data class Permissions(
    val programId: String,
    val programName: String,
    val url: () -> Unit,
    val image: () -> Int,
    val color: () -> Int,
    val statusMenu: Boolean
)
