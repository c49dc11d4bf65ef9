package com.melrodor.ai.ui.video

import androidx.fragment.app.Fragment

// MainActivity's tab 2; the Video area fills it in.
class VideoFragment : Fragment()
