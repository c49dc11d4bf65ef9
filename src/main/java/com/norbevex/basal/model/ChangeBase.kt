package com.norbevex.basal.model

/** Common type of the recognition results that BaseRequest.requestAnalysisJson hands on. */
abstract class ChangeBase
