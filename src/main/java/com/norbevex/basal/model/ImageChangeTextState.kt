package com.norbevex.basal.model

/**
 * The whole body of an image recognition result; no caller reads its fields.
 */
class ImageChangeTextState : ChangeBase()
