package com.bribetra.dot.nfc.authentication

data class AuthenticationStatus(val data: DataAuthenticationStatus, val chip: ChipAuthenticationStatus)
