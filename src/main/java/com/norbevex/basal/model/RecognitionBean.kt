package com.norbevex.basal.model

// Only passed along; no caller reads its fields.
class RecognitionBean
