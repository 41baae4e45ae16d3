package com.bribetra.dot.facelite

data class MissingDependencies(
    val validatorIdentifier: String? = null,
    val missingIdentifiers: Set<String> = emptySet()
)

interface ValidatorDependenciesVerifier

class DependencyVerifier : ValidatorDependenciesVerifier
