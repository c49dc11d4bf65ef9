package com.norbevex.basal.model

// Held by the details view model; no field is read in code.
class CreationDetailsBean
