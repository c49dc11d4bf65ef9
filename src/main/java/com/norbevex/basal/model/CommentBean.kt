package com.norbevex.basal.model

// A list row handed whole to its item layout; no field is read in code.
class CommentBean
