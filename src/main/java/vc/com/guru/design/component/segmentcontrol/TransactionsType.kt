package vc.com.guru.design.component.segmentcontrol

/** The statement's segments, in the order of their content ids. */
enum class TransactionsType { ALL, WITHDRAW, DEPOSIT }
