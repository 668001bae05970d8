/*
 * Groups a loan amount, its minimum and maximum limits, and the instalment options offered for it.
 */
package com.draletra.xpark.common.entity

data class EasyBuyTermResBean(
    val loanAmount: Int,
    val maxLoanLmt: Int,
    val minLoanLmt: Int,
    val scheduleList: List<EasyBuyTermBean>
)
