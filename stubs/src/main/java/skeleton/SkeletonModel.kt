// Stand-in for Skeleton-Bones (not served): the model a skeleton drawable is made from (the code names it in this
// package).
package skeleton

import com.eudycontreras.boneslibrary.framework.skeletons.SkeletonProperties

class SkeletonModel(val properties: SkeletonProperties)
