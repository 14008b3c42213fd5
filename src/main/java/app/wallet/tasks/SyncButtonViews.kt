/*
 * Named accessors for the sync button's two content slots.
 */
package app.wallet.tasks

import android.view.View
import app.binding.DetailRowBinding

// The sync button's binding holds its status dot and its sync icon as first and second content;
// the wallet's state observer reads them under these names.
val DetailRowBinding.statusIndicator: View get() = firstContent as View

/**
 * The cast throws when the slot holds anything that is not a View, null included.
 */
val DetailRowBinding.syncIcon: View get() = secondContent as View
