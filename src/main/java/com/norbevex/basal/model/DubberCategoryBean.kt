package com.norbevex.basal.model

// Only the request result is used; no field of the body is read.
class DubberCategoryBean
