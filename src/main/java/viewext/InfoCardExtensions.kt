package viewext

import app.binding.DetailRowBinding
import app.card.SimpleInfoCardWithTitleEntity
import app.util3.AccountRowFactory

/** Fills a titled info card (DetailRowBinding.bindCardInfo) with its rows and optional action. */
fun DetailRowBinding.bindInfoCard(viewEntity: SimpleInfoCardWithTitleEntity) = AccountRowFactory.bindBankCard(this, viewEntity)
